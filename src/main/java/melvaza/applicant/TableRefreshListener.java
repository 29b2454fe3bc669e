/*
 * IListener that ignores the object it is given and calls refreshTables on its MatchingPanel.
 */
package melvaza.applicant;

import tmtemplate.einstellungen.IListener;

final class TableRefreshListener implements IListener {
    MatchingPanel owner;
    
    TableRefreshListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void updateListener(Object o) {
        owner.refreshTables();
    }
}
