/*
 * Holds two fixed int arrays of attribute resource ids for use in code that reads attribute
 * values.
 */
package app.core;

// Attribute resource ids.
public final class AttrIds {

    /**
     * Nine ids in ascending order.
     */
    public static final int[] attrIdsPrimary = new int[]{
            2130903273,
            2130903274,
            2130903275,
            2130903348,
            2130903411,
            2130903798,
            2130903802,
            2130903838,
            2130903839};

    /**
     * Seventeen ids, also in ascending order, and seven of them also appear in attrIdsPrimary.
     */
    public static final int[] attrIdsSecondary = new int[]{
            2130903103,
            2130903273,
            2130903274,
            2130903275,
            2130903313,
            2130903348,
            2130903349,
            2130903411,
            2130903462,
            2130903774,
            2130903799,
            2130903802,
            2130903839,
            2130903841,
            2130903884,
            2130904015,
            2130904016};

}
