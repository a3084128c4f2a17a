package com.wellemex.libdatarepository;

/**
 * The module has no data-binding layouts, as module_route has none.
 */
public class DataBinderMapperImpl extends com.jalvivan.module_route.DataBinderMapperImpl {
}
