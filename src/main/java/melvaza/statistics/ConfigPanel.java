/*
 * Shows a read-only text area, inside a scroll pane that fills the panel, listing the program
 * version, the language argument and the absolute path of the data folder. Each label comes from
 * controller.s. The text is set once, in the constructor, and is not refreshed afterwards. Each
 * construction also writes the static title.
 */
package melvaza.statistics;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

/**
 * Read-only view of the program's configuration: version, language and data folder.
 */
public final class ConfigPanel extends JPanel {

    /**
     * Static, so it holds the label from the last ConfigPanel built and stays null until the first
     * one is built.
     */
    public static String title;

    // <editor-fold defaultstate="collapsed" desc="GUI Variables">
    private JScrollPane scrollPane = new JScrollPane();
    private JTextArea textArea = new JTextArea();
    // </editor-fold>

    public ConfigPanel(Controller controller) {

        // <editor-fold defaultstate="collapsed" desc="GUI Initialization">
        this.textArea.setEditable(false);
        this.scrollPane.setViewportView(textArea);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The scroll pane prefers 400 by 300 and can grow without limit in both directions.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
        // </editor-fold>

        title = controller.s("konfiguration");
        this.textArea.setText(controller.s("version") + ": " + controller.getVersion() + "\n"
                + controller.s("sprache") + ": " + TmTemplate.ARGS_LANG + "\n"
                + controller.s("datenverzeichnis") + ": " + controller.getDataDir().getAbsolutePath());
    }

}
