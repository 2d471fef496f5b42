/*
 * Keeps an ApiClient2 as its ApiGateway result; getClass() rejects null clients.
 */
package unnamed;

public final class ResultHolder {
   public final ApiGateway result;

   public ResultHolder(ApiClient2 client) {
      client.getClass();
      this.result = client;
   }
}
