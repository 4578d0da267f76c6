/*
 * Holds one slide's image address, null until setImageUrl is called; the adapter reads it when it
 * binds a page.
 */
package pushnot.com.softwares.blacknode.admob;

/** One slide of mino's image slider: the address of its image. */
public class SliderItem {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
