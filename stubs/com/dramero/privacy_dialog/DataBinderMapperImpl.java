// Stands in for the data-binding mapper generated in the com.dramero.privacy_dialog library module; it holds no
// binding layouts of its own.
package com.dramero.privacy_dialog;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
