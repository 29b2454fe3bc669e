/*
 * Lets the user pick a date range and a status, then has six TabFilterPanel tabs filter by them.
 * The constructor lays out a filter row above a tabbed pane and replaces the placeholder texts
 * with controller strings. It then sets the default dates, fills the status combo, wires the
 * listeners and builds the tabs, and sets initialized last. search is reached from the refresh
 * button, from Enter in either date field through SearchListener, and from status changes through
 * StatusComboListener. It checks the dates and passes the same from, to and status to every tab
 * under a wait cursor.
 */
package melvaza.statistics;

import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;

public final class StatisticsPanel extends JPanel implements InterfaceWaitCursor {

    /**
     * Static and rewritten by every constructor call, so it is null before the first panel exists;
     * ExtrasTabsPanel reads it as its statistics tab label.
     */
    public static String title;
    private Controller controller;
    /**
     * The six tabs are final and assigned near the end of the constructor; until then they are
     * null, so search must not run earlier.
     */
    private final TabFilterPanel kategorieTab;
    private final TabFilterPanel branchenTab;
    private final TabFilterPanel landTab;
    private final TabFilterPanel ortTab;
    private final TabFilterPanel karrierelevelTab;
    private final TabFilterPanel anstellungsartTab;
    /**
     * Package-private so StatusComboListener can read it. It is set true only as the constructor's
     * last step, so combo events fired while the panel is built skip search and never reach the
     * still-null tab fields.
     */
    boolean initialized = false;

    // <editor-fold defaultstate="collapsed" desc="GUI Variables">
    private JLabel fromLabel = new JLabel();
    private JLabel toLabel = new JLabel();
    private JLabel statusLabel = new JLabel();
    private JPanel filterPanel = new JPanel();
    private JButton refreshButton = new JButton();
    private JComboBox statusCombo = new JComboBox();
    private JTabbedPane tabs = new JTabbedPane();
    private JTextField fromField = new JTextField();
    private JTextField toField = new JTextField();
    // </editor-fold>

    /**
     * Creates the statistics panel with its date and status filter.
     */
    public StatisticsPanel(Controller controller) {

        // <editor-fold defaultstate="collapsed" desc="GUI Initialization">
        this.fromLabel.setText("Ab:");

        this.toLabel.setText("Bis:");

        // Placeholder text; the constructor replaces it with the default from-date once the
        // controller is set.
        this.fromField.setText("jTextField1");
        this.fromField.setMinimumSize(new Dimension(90, 22));
        this.fromField.setPreferredSize(new Dimension(90, 22));

        this.toField.setText("jTextField2");
        this.toField.setMinimumSize(new Dimension(90, 22));
        this.toField.setPreferredSize(new Dimension(90, 22));

        this.refreshButton.setText("Aktualisieren");
        // Registered before the controller field is set, which does not matter because the
        // listener only acts on a click.
        this.refreshButton.addActionListener(new RefreshListener(this));

        this.statusLabel.setText("Status:");

        this.statusCombo.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.statusCombo.addActionListener(new StatusComboListener(this));

        GroupLayout filterPanelLayout = new GroupLayout(this.filterPanel);
        this.filterPanel.setLayout(filterPanelLayout);
        filterPanelLayout.setHorizontalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(filterPanelLayout.createSequentialGroup().addGap(33, 33, 33).addComponent(fromLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(fromField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(toLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(toField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(statusLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(refreshButton).addContainerGap(226, Short.MAX_VALUE)));
        filterPanelLayout.setVerticalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(filterPanelLayout.createSequentialGroup().addContainerGap().addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(fromLabel).addComponent(fromField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(toLabel).addComponent(toField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(statusLabel).addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(refreshButton)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(tabs));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(filterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(tabs, GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE)));
        // </editor-fold>

        // Statistiken
        this.controller = controller;
        title = this.controller.s("statistik");

        // Filter
        this.fromLabel.setText(this.controller.s("ab") + ":");
        this.toLabel.setText(this.controller.s("bis") + ":");
        this.statusLabel.setText(this.controller.s("status") + ":");
        this.refreshButton.setText(this.controller.s("aktualisieren"));

        // default Datum: from 12 months before to 1 month after the first of the current month
        Date curDate = TmDatum.getCurDatum();
        Date defaultTo = TmDatum.getDateFrom_String("01", TmDatum.getMM_ausDate(curDate), TmDatum.getYYYY_ausDate(curDate));
        // Worked example: on the 15th of May, defaultTo first becomes 1 May and defaultFrom 1 May
        // of the year before; then defaultTo moves to 1 June. defaultFrom must be derived before
        // that shift, or the range would start only eleven months back.
        Date defaultFrom = TmDatum.getDatum_Plus(defaultTo, Calendar.MONTH, -12);
        defaultTo = TmDatum.getDatum_Plus(defaultTo, Calendar.MONTH, 1);

        // Datumsfelder
        this.fromField.setText(TmDatum.dateToGui(this.controller, defaultFrom));
        this.toField.setText(TmDatum.dateToGui(this.controller, defaultTo));

        // Status
        Databox_Combobox.fillComboAusDatabox(this.controller, statusCombo, 2934, 0, 2);

        // Enter Listener
        SearchListener searchListener = new SearchListener(this);
        // Both date fields share one listener, so Enter in either runs the same search with the
        // current text of both fields.
        TmListeners.initEnterListener(searchListener, fromField);
        TmListeners.initEnterListener(searchListener, toField);

        // Tabs
        kategorieTab = new TabFilterPanel(controller, controller.s("kategorie"), 21);
        branchenTab = new TabFilterPanel(controller, controller.s("branche"), 23);
        landTab = new TabFilterPanel(controller, controller.s("land"), 29);
        ortTab = new TabFilterPanel(controller, controller.s("ort"), 30);
        karrierelevelTab = new TabFilterPanel(controller, controller.s("karrierelevel"), 31);
        anstellungsartTab = new TabFilterPanel(controller, controller.s("anstellungsart"), 35);
        tabs.add(kategorieTab.getTitle(), kategorieTab);
        tabs.add(branchenTab.getTitle(), branchenTab);
        tabs.add(landTab.getTitle(), landTab);
        tabs.add(ortTab.getTitle(), ortTab);
        tabs.add(karrierelevelTab.getTitle(), karrierelevelTab);
        tabs.add(anstellungsartTab.getTitle(), anstellungsartTab);

        initialized = true;

    }

    /**
     * Package-private entry point for the three listeners. Both dates must parse, and from must
     * not lie after to. Equal dates pass because after is strict. On either failure the same
     * message is shown and no tab is touched.
     */
    final void search() {

        Date from = TmDatum.guiToDate(controller, this.fromField.getText());
        Date to = TmDatum.guiToDate(controller, this.toField.getText());
        String statusId = TmUtils.getComboValue(statusCombo);

        if (from == null || to == null) {
            controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
            return;
        }

        // Überprüfen
        if (from.after(to)) {
            controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
            return;
        }

        // The wait cursor is set only after both checks pass, so an error message never leaves it
        // on.
        setCursorWait();

        // tabs
        try {
            // The tabs run one after another. If one throws, the tabs after it are not filtered
            // for this search, and the exception text is logged after the generic error is shown.
            kategorieTab.filter(from, to, statusId);
            branchenTab.filter(from, to, statusId);
            landTab.filter(from, to, statusId);
            ortTab.filter(from, to, statusId);
            karrierelevelTab.filter(from, to, statusId);
            anstellungsartTab.filter(from, to, statusId);
        } catch (Exception ex) {
            setCursorDefault();
            controller.showUnerwartetenFehler();
            TmLog.log(ex.toString());
        }
        // Reached on both the normal and the exception path, so the default cursor is restored
        // either way.
        setCursorDefault();

    }

    /**
     * Both cursor methods forward to the controller; the panel holds no cursor state of its own.
     */
    @Override
    public final void setCursorWait() {
        controller.setCursorWait();
    }

    @Override
    public final void setCursorDefault() {
        controller.setCursorDefault();
    }

}
