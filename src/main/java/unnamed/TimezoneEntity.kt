/*
 * Wraps a city item for the indexable list. The index starts as the item's letter; the list
 * library may overwrite it and hands back the pinyin it works out.
 */
package unnamed

import com.dramero.alarmclock.ui.time.model.TimezoneItem
import me.yokeyword.indexablerv.IndexableEntity

/** A city of the add-city list, grouped under its letter. */
class TimezoneEntity(val timezoneInfo: TimezoneItem) : IndexableEntity {
    private var indexField = timezoneInfo.letter
    var pinyin = ""
        private set

    override fun getFieldIndexBy(): String = indexField

    override fun setFieldIndexBy(indexField: String) {
        this.indexField = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String) {
        this.pinyin = pinyin
    }
}
