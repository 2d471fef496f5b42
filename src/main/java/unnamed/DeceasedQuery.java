/*
 * Holds the three text fields of a deceased search query as an immutable value with field-wise
 * equality. copy$default builds a new query and keeps each field whose bit is set in mask.
 */
package unnamed;

public final class DeceasedQuery {
    public final String date;
    public final String father;
    public final String name;
    public final String fatherName;
    public final String deathDate;

    public DeceasedQuery(String name, String father, String date) {
        super();
        this.name = name;
        this.father = father;
        this.date = date;
        this.fatherName = father;
        this.deathDate = date;
    }

    /**
     * Bit 1 keeps name, 2 keeps father and 4 keeps date; mask 5 keeps name and date and takes the
     * given father.
     */
    public static DeceasedQuery copy$default(DeceasedQuery query, String name, String father, String date, int mask) {
        if((mask & 1) != 0) {
            name = query.name;
        }

        if((mask & 2) != 0) {
            father = query.father;
        }

        if((mask & 4) != 0) {
            date = query.date;
        }

        // These getClass() calls throw NullPointerException when the query or any resulting field
        // is null.
        query.getClass();
        name.getClass();
        father.getClass();
        date.getClass();
        return new DeceasedQuery(name, father, date);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if(this == other) {
            return same;
        }

        if(!(other instanceof DeceasedQuery)) {
            return false;
        }

        // All three fields must match; String.equals makes the comparison case-sensitive.
        if(!this.name.equals(((DeceasedQuery)other).name)) {
            return false;
        }

        if(!this.father.equals(((DeceasedQuery)other).father)) {
            return false;
        }

        if(!this.date.equals(((DeceasedQuery)other).date)) {
            return false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        // Every field goes into the hash, so equal queries always hash alike.
        return this.date.hashCode() + HashUtils.hashWith(this.name.hashCode() * 0x1F, 0x1F, this.father);
    }

    @Override
    public final String toString() {
        return JsonUtils.appendSuffix(HashUtils.joinAll("DeceasedQuery(name=", this.name, ", father=", this.father, ", date="), this.date, ")");
    }
}
