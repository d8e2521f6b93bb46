// Stands in for the data-binding mapper generated in the com.jallenia.tools library module; it holds no
// binding layouts of its own.
package com.jallenia.tools;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
