/*
 * Builds one of seven DAO-style objects over a shared WorkDatabase_Impl, chosen by the index fixed
 * at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements ActionSupplier {
    public final int index;
    public final WorkDatabase_Impl database;

    public DaoFactory(WorkDatabase_Impl workDatabase, int index) {
        this.index = index;
        this.database = workDatabase;
    }

    @Override // unnamed.ActionSupplier
    public final Object get() {
        int index = this.index;
        WorkDatabase_Impl workDatabase = this.database;
        switch (index) {
            case 0:
                return new DbQueryHelper(workDatabase);
            case 1:
                return new ListingRepository(workDatabase);
            case 2:
                return new UpdateTask(workDatabase);
            case 3:
                return new ServiceHolder(workDatabase);
            case 4:
                return new OwnerHolder(workDatabase);
            case 5:
                return new DatabaseDao(workDatabase);
            default:
                return new IdResolver(workDatabase);
        }
    }
}
