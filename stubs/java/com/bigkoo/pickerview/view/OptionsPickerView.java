// Stand-in for Android-PickerView: a picker of up to three linked option lists (the second and third
// wheels follow the choice above them), written from this app's callers. Items show their toString().
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheelsRow.removeAllViews();
        // Each wheel here gets no label or x offset, and none starts at a preset choice. The
        // library's picker applies the labels, text offsets and selected options set on its
        // builder.
        wheel1 = addWheel(null, 0);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setOnItemSelectedListener(index -> linkWheels(true));
        wheel2 = options2Items == null ? null : addWheel(null, 0);
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> linkWheels(false));
        }
        wheel3 = options3Items == null ? null : addWheel(null, 0);
        linkWheels(true);
    }

    /** Gives the lower wheels the lists that belong to the current choice above them. */
    private void linkWheels(boolean fromFirst) {
        int i1 = wheel1.getCurrentItem();
        if (wheel2 != null && fromFirst) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(i1 < options2Items.size() ? options2Items.get(i1) : null));
            wheel2.setCurrentItem(0);
        }
        if (wheel3 != null) {
            int i2 = wheel2 != null ? wheel2.getCurrentItem() : 0;
            List<? extends List<?>> lists = i1 < options3Items.size() ? options3Items.get(i1) : null;
            wheel3.setAdapter(new ArrayWheelAdapter<>(lists != null && i2 < lists.size() ? lists.get(i2) : null));
            wheel3.setCurrentItem(0);
        }
    }

    @Override
    public void returnData(View clickView) {
        if (options.optionsSelectListener != null && wheel1 != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2 != null ? wheel2.getCurrentItem() : 0,
                    wheel3 != null ? wheel3.getCurrentItem() : 0, clickView);
        }
    }
}
