/*
 * Builds the deceased search result cards; the card's button hands its entry to onCreate, which
 * opens the ad maker to renew an ad for that person.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class DeceasedCardFactory {
    private DeceasedCardFactory() {
    }

    public static DeceasedCard createRenewDeceasedCard(Context context, final DeceasedEntry entry, final CreateCallback onCreate) {
        DeceasedCard card = new DeceasedCard(context, entry);
        card.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCreate.invoke(entry);
            }
        });
        return card;
    }
}
