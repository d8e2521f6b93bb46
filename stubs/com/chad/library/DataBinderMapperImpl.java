// Stands in for the data-binding mapper generated in the com.chad.library library module; it holds no
// binding layouts of its own.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
