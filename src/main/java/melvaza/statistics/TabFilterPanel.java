package melvaza.statistics;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmDatum;

/**
 * One breakdown of the job offers (table 2930): the offers created in the date range with the
 * given status, counted by the value of one column.
 */
public final class TabFilterPanel extends JPanel {

    private Controller controller;
    private String title;
    private int column;

    // <editor-fold defaultstate="collapsed" desc="GUI Variables">
    private JScrollPane scrollPane = new JScrollPane();
    private JTable table = new JTable();
    // </editor-fold>

    public TabFilterPanel(Controller controller, String title, int column) {

        // <editor-fold defaultstate="collapsed" desc="GUI Initialization">
        this.scrollPane.setViewportView(table);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
        // </editor-fold>

        this.controller = controller;
        this.title = title;
        this.column = column;
        TmTabelle.setStyle(table);
        this.table.setModel(new DefaultTableModel(new Object[]{title, controller.s("anzahl")}, 0));
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Counts the offers whose creation date lies in [from, to] and, when a status is chosen, whose
     * status (column 22) equals it.
     */
    public final void filter(Date from, Date to, String status) {
        Map<String, Integer> counts = new TreeMap<>();
        for (DataboxZeile row : controller.getData().getTabelle(2930, 0).getZeilen()) {
            Date created = TmDatum.guiToDate(controller, TmDatum.getGuiDatumAusTS(controller, row.get(0)));
            if (created == null || created.before(from) || created.after(to)) {
                continue;
            }
            if (!status.isEmpty() && !status.equals(row.get(22))) {
                continue;
            }
            counts.merge(row.get(column), 1, Integer::sum);
        }
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        model.setRowCount(0);
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            model.addRow(new Object[]{entry.getKey(), entry.getValue()});
        }
    }
}
