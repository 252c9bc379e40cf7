// Stand-in for MediaPipe tasks-vision (its model can't run here): a recognized gesture and its score.
package com.google.mediapipe.tasks.components.containers;

public final class Category {
    private final float score;
    private final String categoryName;

    private Category(float score, String categoryName) {
        this.score = score;
        this.categoryName = categoryName;
    }

    /** MediaPipe's factory; the index and display name are not read here. */
    public static Category create(float score, int index, String categoryName, String displayName) {
        return new Category(score, categoryName);
    }

    public float score() {
        return score;
    }

    public String categoryName() {
        return categoryName;
    }
}
