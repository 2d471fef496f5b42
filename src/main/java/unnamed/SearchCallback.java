package unnamed;

/** The deceased-search panel's search listener type (the panel only keeps it). */
public interface SearchCallback {
}
