/*
 * Keeps an ApiClient2 as its ApiGateway result; getClass() rejects null clients.
 */
package unnamed;

public final class ResultHolder {
   public final ApiGateway result;
   /** The same client, under the name the ticket screen reads it by. */
   public final ApiGateway httpClient;

   public ResultHolder(ApiClient2 client) {
      client.getClass();
      this.result = client;
      this.httpClient = client;
   }
}
