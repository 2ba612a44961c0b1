/*
 * Holds one immutable card, with all fields as strings; the id stays textual, so the favourites
 * code returns "2" rather than a number. The favourites list and the grids are built from these
 * objects.
 */
package islam.ecards.com.ecards.models;

/**
 * One card: its post id, title, excerpt, thumbnail URL and full-size image URL.
 */
public class GalleryModel {
    private final String id;
    private final String title;
    private final String desc;
    private final String image;
    private final String fullImage;

    /**
     * Argument order is id, title, excerpt, thumbnail URL, full image URL; mixing up the two URLs
     * would swap grid thumbnails and full views.
     */
    public GalleryModel(String id, String title, String desc, String image, String fullImage) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.image = image;
        this.fullImage = fullImage;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getFullImage() {
        return fullImage;
    }
}
