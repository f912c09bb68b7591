/*
 * Field-free event; sending an instance is its only meaning.
 */
package com.quarolor.fantasy.today.event;

import java.io.Serializable;

public class SetEvent implements Serializable {
}
