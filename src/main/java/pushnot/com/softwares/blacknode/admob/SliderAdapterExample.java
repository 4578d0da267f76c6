/*
 * Supplies an image slider with its pages from a list that only grows through addItem, which
 * appends an item and tells the slider to rebuild. The slider calls getCount for the number of
 * pages. It calls onCreateViewHolder to inflate one page layout and find its ImageView once. It
 * then calls onBindViewHolder with a position, which hands that item's image address to Picasso to
 * load into the view.
 */
package pushnot.com.softwares.blacknode.admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of mino's image slider, one for each added item in the order added. Each page loads
 * its item's image with Picasso.
 */
public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private final Context context;
    private final List<SliderItem> mSliderItems = new ArrayList<>();

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    public void addItem(SliderItem sliderItem) {
        mSliderItems.add(sliderItem);
        // Without this call the slider keeps its old page count and the new item is not shown.
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.image_slider_layout_item, parent, false);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // Positions follow the order of addItem calls, so the first item added is page 0; Picasso
        // loads the image after this method returns.
        Picasso.get().load(mSliderItems.get(position).getImageUrl()).into(viewHolder.imageViewBackground);
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        final ImageView imageViewBackground;

        SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
        }
    }
}
