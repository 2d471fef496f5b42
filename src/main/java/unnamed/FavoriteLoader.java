/*
 * Click action that disables the button and sends a favorites request for the given kind and item
 * id through the API client. The response goes to a CallbackWrapper wrapping a ReplyAction that
 * holds the button, both guards, the label and the onDone callback.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FavoriteLoader implements ActionSupplier {
   public final FrameLayout button;
   public final ActionModeCallback api;
   public final String kind;
   public final String itemId;
   public final ActionSupplier onDone;
   public final AttachGuard firstGuard;
   public final AttachGuard secondGuard;
   public final String label;

   public FavoriteLoader(FrameLayout button, ActionModeCallback api, String kind, String itemId, ActionSupplier onDone, AttachGuard firstGuard, AttachGuard secondGuard, String label) {
      this.button = button;
      this.api = api;
      this.kind = kind;
      this.itemId = itemId;
      this.onDone = onDone;
      this.firstGuard = firstGuard;
      this.secondGuard = secondGuard;
      this.label = label;
   }

   @Override
   public final Object invoke() {
      FrameLayout button = this.button;
      // The button is disabled before the request starts, so it ignores further taps from this
      // point on.
      button.setEnabled(false);
      ReplyAction action = new ReplyAction(this.onDone, button, this.firstGuard, this.secondGuard, this.label);
      String itemId = this.itemId;
      itemId.getClass();
      ActionModeCallback api = this.api;
      ApiGateway gateway = (ApiGateway)api.client;
      Callback mapper = (Callback)api.mapper;
      // Both path segments pass through the api's mapper before they are joined into
      // /v1/favorites/{kind}/{id}.
      Object mappedKind = mapper.invoke(this.kind);
      Object mappedId = mapper.invoke(itemId);
      RegexUtils.sendRequest(gateway, "/v1/favorites/" + mappedKind + "/" + mappedId, null, true, new CallbackWrapper(action, 1), 2);
      return Unit.INSTANCE;
   }
}
