package unnamed;

import java.util.List;

/**
 * The writer of one MainActivity state field (FieldInfo kind 20): given the view model's current
 * state value and the field's new value, returns a copy of the state with that field replaced.
 * Kinds: 9 ads gender, 10 ads ceremony type, 11 ads sort, 13 places type, 14 places sort
 * (FilterState); 12 payment-browser return target, 19 payment-browser merchant, 25 cart checkout
 * signature (PaymentState); 15 profile last synced at, 20 account menu items, 21 account menu
 * error, 22 account dashboard (AccountState); 16 services loaded at, 17 services cache
 * (ServicesState); 18 pending after login, 23 pending after city, 24 current route
 * (NavigationState).
 */
public final class StateCodec implements BinaryFunction {
    public final int kind;

    public StateCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object value) {
        switch (kind) {
            case 9:
            case 10:
            case 11:
            case 13:
            case 14: {
                FilterState s = (FilterState) state;
                String v = (String) value;
                switch (kind) {
                    case 9:
                        return new FilterState(v, s.adsCeremony, s.adsSort, s.placesType, s.placesSort);
                    case 10:
                        return new FilterState(s.adsGender, v, s.adsSort, s.placesType, s.placesSort);
                    case 11:
                        return new FilterState(s.adsGender, s.adsCeremony, v, s.placesType, s.placesSort);
                    case 13:
                        return new FilterState(s.adsGender, s.adsCeremony, s.adsSort, v, s.placesSort);
                    default:
                        return new FilterState(s.adsGender, s.adsCeremony, s.adsSort, s.placesType, v);
                }
            }
            case 12: {
                PaymentState s = (PaymentState) state;
                return new PaymentState(s.cartCheckoutSignature, (AppRoute) value, s.paymentBrowserMerchant);
            }
            case 19: {
                PaymentState s = (PaymentState) state;
                return new PaymentState(s.cartCheckoutSignature, s.paymentBrowserReturnTarget, (String) value);
            }
            case 25: {
                PaymentState s = (PaymentState) state;
                return new PaymentState(value == null ? "" : (String) value, s.paymentBrowserReturnTarget, s.paymentBrowserMerchant);
            }
            case 15: {
                AccountState s = (AccountState) state;
                return new AccountState(((Number) value).longValue(), s.menuItems, s.menuError, s.dashboard);
            }
            case 20: {
                AccountState s = (AccountState) state;
                return new AccountState(s.profileLastSyncedAt, (List) value, s.menuError, s.dashboard);
            }
            case 21: {
                AccountState s = (AccountState) state;
                return new AccountState(s.profileLastSyncedAt, s.menuItems, (String) value, s.dashboard);
            }
            case 22: {
                AccountState s = (AccountState) state;
                return new AccountState(s.profileLastSyncedAt, s.menuItems, s.menuError, value);
            }
            case 16: {
                ServicesState s = (ServicesState) state;
                return new ServicesState(((Number) value).longValue(), s.cache);
            }
            case 17: {
                ServicesState s = (ServicesState) state;
                return new ServicesState(s.loadedAt, (List) value);
            }
            case 18: {
                NavigationState s = (NavigationState) state;
                return new NavigationState(s.current, (AppRoute) value, s.pendingAfterCity);
            }
            case 23: {
                NavigationState s = (NavigationState) state;
                return new NavigationState(s.current, s.pendingAfterLogin, (AppRoute) value);
            }
            case 24: {
                NavigationState s = (NavigationState) state;
                return new NavigationState((AppRoute) value, s.pendingAfterLogin, s.pendingAfterCity);
            }
            default:
                throw new IllegalArgumentException("StateCodec kind " + kind);
        }
    }
}
