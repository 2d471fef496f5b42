package unnamed;

/** What to do when the user picks a deceased record to renew or create an ad for. */
public interface CreateCallback {
    Object invoke(DeceasedEntry entry);
}
