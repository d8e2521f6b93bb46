// Stands in for androidx.databinding:databinding-adapters' generated mapper (not served); it
// holds no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
