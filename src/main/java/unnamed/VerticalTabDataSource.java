/*
 * Supplies a vertical tab layout's content by position: how many tabs there are, and each tab's
 * title, icon and background value.
 */
package unnamed;

import com.dramero.alarmclock.view.weight.verticaltablayout.widget.TabIcon;
import com.dramero.alarmclock.view.weight.verticaltablayout.widget.TabTitle;

public interface VerticalTabDataSource {

    int getCount();

    TabTitle getTitle(int position);

    TabIcon getIcon(int position);

    int getBackground(int position);
}
