/*
 * Stand-in for the SMS retriever's connected client (a Play services client): its service is the
 * SmsRetrieverService proxy, never bound here.
 */
package unnamed;

public class SmsRetrieverClient extends RemoteClient {
}
