package unnamed;

public enum ListItemType {
    PROVINCES, CITIES, PROVINCE, CITY, EMPTY_PROVINCES, EMPTY_CITIES
}
