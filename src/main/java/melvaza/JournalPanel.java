/*
 * Shows one table's rows in a JTable through the model that TmTabelle.setTabMod builds for view 0,
 * with a toolbar for new, open and delete, a search field, a row count and a table settings
 * button. Button clicks reach buttonClicked through JournalButtonListener with action 0, 1 or 2.
 * Edits to the search field arrive as feldeGeaendert with field id 0 and call refresh. Each model
 * change reaches showCount through JournalCountListener, and open and delete act on the selected
 * rows through the owner.
 */
package melvaza;

import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.ColumnDto;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmZahl;

/**
 * Journal: the list tab (view 0) of one main tab. New, open and delete go through the owner that
 * holds the edit tabs; the search field narrows the list over all columns of the layout.
 */
public final class JournalPanel extends JPanel implements TmListenersInterface {
    Controller controller;
    private InterfaceOpenReiter owner;
    private int tabNr;
    private PanelEinstellungListe_Filter_BenDef filter;
    TabellenModell model;
    /**
     * Set to true only as the constructor's last step, so isFormInitialisiert reports false while
     * components and listeners are still being wired.
     */
    private boolean initialised = false;
    JTable table = new JTable();
    JTextField filterField = new JTextField();
    private JLabel countLabel = new JLabel("[0]");
    private JButton addButton = new JButton();
    private JButton openButton = new JButton();
    private JButton deleteButton = new JButton();
    private JButton settingsButton = new JButton();

    public JournalPanel(Controller controller, InterfaceOpenReiter owner, int tabNr) {
        this.controller = controller;
        this.owner = owner;
        this.tabNr = tabNr;
        JScrollPane scrollPane = new JScrollPane(table);
        JLabel filterLabel = new JLabel(controller.s("filterbegriff") + ":");
        addButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        addButton.setToolTipText(controller.s("anlegen"));
        // The action numbers 0, 1 and 2 must match the branches of buttonClicked; settingsButton
        // gets no such listener and is wired through initEinstPopup instead.
        addButton.addActionListener(new JournalButtonListener(this, 0));
        openButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        openButton.setToolTipText(controller.s("oeffnen"));
        openButton.addActionListener(new JournalButtonListener(this, 1));
        deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        deleteButton.setToolTipText(controller.s("loeschen"));
        deleteButton.addActionListener(new JournalButtonListener(this, 2));
        settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
        settingsButton.setToolTipText(controller.s("tabelleneinstellungen"));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        // The buttons are fixed at 33 pixels and the search field at 160; the growing gap before
        // countLabel keeps the count and the settings button at the right edge.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(addButton, 33, 33, 33)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(openButton, 33, 33, 33)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButton, 33, 33, 33)
                        .addGap(18)
                        .addComponent(filterLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(filterField, 160, 160, 160)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(countLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(settingsButton, 32, 32, 32))
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(addButton, 33, 33, 33)
                        .addComponent(openButton, 33, 33, 33)
                        .addComponent(deleteButton, 33, 33, 33)
                        .addComponent(filterLabel)
                        .addComponent(filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(countLabel)
                        .addComponent(settingsButton, 33, 33, 33))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));

        // The filter is handed to setTabMod, which keeps it; refresh rebuilds its conditions.
        filter = new PanelEinstellungListe_Filter_BenDef(controller);
        // The model is kept in a field because refresh reloads it and buttonClicked resolves
        // selected indices through it.
        model = TmTabelle.setTabMod(controller, tabNr, 0, table, filter);
        TmTabelle.initEinstPopup(controller, settingsButton, tabNr, 0, model, table);
        TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(controller, null, tabNr, 0, model, table),
                addButton, controller.s("anlegen"), deleteButton, controller.s("loeschen"),
                openButton, controller.s("oeffnen"), settingsButton, controller.s("tabelleneinstellungen"));
        // Field id 0, registered here, is the only id that feldeGeaendert acts on.
        TmListeners.initListener(this, filterField, 0);
        // the count follows the rows, also when they are read again elsewhere (after an import)
        model.addTableModelListener(new JournalCountListener(this));
        // Sets the count once for the rows loaded by setTabMod, before any model event has fired.
        showCount();
        initialised = true;
    }

    public boolean isFormInitialisiert() {
        return initialised;
    }

    public void feldeGeaendert(int feldId) {
        if (feldId == 0) {
            refresh();
        }
    }

    /**
     * Reloads the list with the current search term and updates the row count.
     */
    public void refresh() {
        // Conditions are cleared first so the previous term is not combined with the new one; a
        // blank term or a missing layout adds no condition, so every row is shown.
        filter.removeAllBedingungen();
        String term = filterField.getText().trim();
        TabellenColumns layout = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
        if (!term.isEmpty() && layout != null) {
            List<Integer> cols = new ArrayList<Integer>();
            for (ColumnDto col : layout.getColumns()) {
                cols.add(col.getSpalte());
            }
            filter.addBedingung(cols, term, 6);
        }
        TmTabelle.refreshTabelle(model, null, table);
    }

    void showCount() {
        countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
    }

    /**
     * The name the journal shows for a row: company name (employers), title (offers), designation
     * (applications), first and last name (applicants).
     */
    private String name(DataboxZeile row) {
        // The default field 5 is firmenname in the layout of table 2900, which has no case of its
        // own, and 34 is the second bezeichnung of table 2940; for 2950 fields 7 and 8 are joined
        // by one space.
        switch (tabNr) {
            case 2930:
                return row.get(20);
            case 2940:
                return row.get(34);
            case 2950:
                return row.get(7) + " " + row.get(8);
            default:
                return row.get(5);
        }
    }

    /**
     * 0 new, 1 open the selected row, 2 delete the selected rows after confirmation.
     */
    void buttonClicked(int action) {
        if (action == 0) {
            // Passing null asks the owner for a tab with a new entry instead of an existing row.
            owner.openTab(null);
            return;
        }
        List<DataboxZeile> rows = new ArrayList<DataboxZeile>();
        // Selected view indices are resolved through the model, and any index that yields null is
        // dropped; if nothing remains, neither open nor delete does anything.
        for (int index : table.getSelectedRows()) {
            DataboxZeile row = model.getObjNachIndex(index);
            if (row != null) {
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            return;
        }
        if (action == 1) {
            // With several rows selected, only the first is opened.
            owner.openTab(rows.get(0));
            return;
        }
        String list = "";
        for (DataboxZeile row : rows) {
            // Adds one line per row, field 4 followed by the name; a row with field 4 "12" and
            // name "Alpha" adds a newline and then "12 Alpha".
            list += "\n" + row.get(4) + " " + name(row);
        }
        // Any answer other than yes, including closing the dialog, cancels the whole deletion;
        // null as parent leaves the dialog without an owning window.
        if (JOptionPane.showConfirmDialog(null, controller.s("wollen_sie_wirklich_folgende_eintraege_loeschen") + "\n" + list,
                controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        for (DataboxZeile row : rows) {
            // Each row is removed from the data and then passed to the owner, and a single refresh
            // after the loop reloads the list.
            controller.getData().remove(tabNr, row);
            owner.deleteObjGui(row);
        }
        refresh();
    }
}
