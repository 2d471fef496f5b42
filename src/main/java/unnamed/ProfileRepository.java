package unnamed;

/** The profile requests of MainActivity go through this: it holds the activity's API client. */
public final class ProfileRepository {
    public final ApiClient2 client;

    public ProfileRepository(ApiClient2 client) {
        client.getClass();
        this.client = client;
    }
}
