/*
 * Copies a preset's id and title into PresetItemDomain.
 */
@file:JvmName("PresetItemDataKt")

package ixvatro.data.model.filters_preset

import ixvatro.domain.model.filters_preset.PresetItemDomain

fun PresetItemData.toDomain(): PresetItemDomain = PresetItemDomain(
    id = id,
    title = title
)
