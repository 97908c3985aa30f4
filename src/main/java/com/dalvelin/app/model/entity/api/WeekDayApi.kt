/*
 * Declares an empty class with no properties or behavior.
 */
package com.dalvelin.app.model.entity.api

class WeekDayApi
