// Stand-in for com.google.firebase.database.PropertyName of firebase-database (not served): the
// key under which DataSnapshot.getValue(Class) looks up a field's value. The entity classes put
// it on their constructor properties without a use-site target, which lands on the backing field.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PropertyName {
  String value();
}
