package unnamed;

/** Told the search text and the date of death the user searched the deceased records with. */
public interface SearchCallback {
    Object onSearch(String query, String deathDate);
}
