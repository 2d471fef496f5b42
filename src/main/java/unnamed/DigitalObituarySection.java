package unnamed;

/**
 * Failure report for a reply of a kind no branch handles (neither a success nor an error): the
 * caller cannot go on, so this throws Kotlin's NoWhenBranchMatchedException.
 */
public final class DigitalObituarySection {
    private DigitalObituarySection() {
    }

    public static RuntimeException reportToServer() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
