package app.core.state;

/** The user's choice on the category screen, shared by every screen that asks the API for videos. */
public final class AdCategoryState {
    /** Language card: sent as app_Id. */
    public static String primaryId;
    /**
     * Static holder only. Each value stays null until something assigns it.
     */
    public static String primaryName;
    /** Category icon: sent as category_Id. */
    public static String categoryId;
    public static String categoryName;

    private AdCategoryState() {
    }
}
