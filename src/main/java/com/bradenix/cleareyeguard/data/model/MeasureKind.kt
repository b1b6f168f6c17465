/*
 * Holds the string tags used as MeasureLog.kind, naming which measuring card produced each history
 * entry; each tag is a plain lowercase string.
 */
package com.bradenix.cleareyeguard.data.model

/** 测量历史记录的卡种。 */
object MeasureKind {
    const val ACUITY   = "acuity"    // 视力
    const val HUE      = "hue"       // 色度检测
    const val CHECK    = "check"     // 简易检查
    const val REFRACT  = "refract"   // 屈光
    const val SERIES   = "series"    // 视标系列
    const val DRILL    = "drill"     // 针对训练
    const val ASTIGMA  = "astigma"   // 散光
    const val CONTRAST = "contrast"  // 对比敏感度测试
}
