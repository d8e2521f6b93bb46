// Stands in for the data-binding mapper generated in the com.dramero.ali library module; it holds no
// binding layouts of its own.
package com.dramero.ali;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
