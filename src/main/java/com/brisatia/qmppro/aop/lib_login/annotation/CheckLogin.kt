/*
 * Declares a marker annotation with no parameters that stays readable through reflection at
 * runtime and may be placed on functions and on property getters and setters.
 */
package com.brisatia.qmppro.aop.lib_login.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION//方法只能是普通方法
    , AnnotationTarget.PROPERTY_GETTER//get，set访问器
    , AnnotationTarget.PROPERTY_SETTER
)
annotation class CheckLogin
