// Stands in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview): an entry of the list,
// indexed by the first letter of its field (Chinese text by its pinyin).
package me.yokeyword.indexablerv

interface IndexableEntity {
    fun getFieldIndexBy(): String
    fun setFieldIndexBy(indexField: String)
    fun setFieldPinyinIndexBy(pinyin: String)
}
