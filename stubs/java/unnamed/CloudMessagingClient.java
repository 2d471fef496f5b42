/*
 * Stand-in for Play services' cloud messaging client (the GoogleApi that Firebase Messaging sends
 * its token requests through). Play services can't be had here: it only keeps the context it was
 * made with; requests go the way of InstanceClient, which answers that the service is missing.
 */
package unnamed;

import android.content.Context;

public class CloudMessagingClient {
    public static final Object CLIENT_KEY = new ClientKey();
    public static final ApiDescriptor API = new ApiDescriptor();

    public final Context context;

    public CloudMessagingClient(Context context, Object activity, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.context = context;
    }
}
