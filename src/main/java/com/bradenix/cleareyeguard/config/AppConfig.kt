/*
 * Holds compile-time constants for app identity, publisher, contact email, version, filing number
 * and splash countdown seconds.
 */
package com.bradenix.cleareyeguard.config

/** 应用全局配置 */
object AppConfig {
    const val APP_NAME = "绿意护眼志"
    const val PUBLISHER = "示例出品方"
    const val PACKAGE_NAME = "com.lvyi.eyefolio"
    /** 客服/反馈联邮箱 */
    const val CONTACT_EMAIL = "feedback@mail.example"


    const val APP_VERSION_NAME = "1.0.0"
    const val ICP_NUMBER = ""


    /** 启动页倒计时（秒） */
    const val SPLASH_COUNTDOWN_SECONDS = 3
}
