package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddCompetenceButtonListener implements ActionListener {

    private QualificationPanel cPanel;

    AddCompetenceButtonListener(QualificationPanel cPanel) {
        super();
        this.cPanel = cPanel;
    }

    /**
     * Left empty because the working add handler is registered separately in the panel
     * constructor.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // intentionally does nothing; the add action is handled by CompetenceDialogListener
    }

}
