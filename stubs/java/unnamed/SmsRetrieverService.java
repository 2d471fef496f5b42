/*
 * Stand-in for the SMS retriever's service proxy (ISmsRetrieverApiService): remote is the binder
 * that the retriever calls are sent to.
 */
package unnamed;

import android.os.IBinder;

public class SmsRetrieverService {
    public IBinder remote;
}
