/*
 * Carries one category record, and every field, including level, orderNo and parentId, is a
 * non-null String.
 */
package com.wellemex.libdatarepository.bean

data class CategoryBean(
        val code: String,
        val dataCode: String,
        val detail: String,
        val id: String,
        val level: String,
        val name: String,
        val orderNo: String,
        val parentId: String
)
