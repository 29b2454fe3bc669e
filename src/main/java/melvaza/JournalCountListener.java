package melvaza;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Shows the journal's row count again whenever its rows change.
 */
final class JournalCountListener implements TableModelListener {
    private JournalPanel panel;

    JournalCountListener(JournalPanel panel) {
        this.panel = panel;
    }

    public void tableChanged(TableModelEvent e) {
        panel.showCount();
    }
}
