/*
 * Empty public class with no fields or methods.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

public class Placeholder {
}
