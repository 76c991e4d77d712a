/*
 * Runtime-retained annotation that carries no members of its own.
 */
package jp.co.brimeren.woman.erecipe.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ViewScope {}
