// Stand-in for the ad SDK (Pangle/CSJ): the personalisation notice shown with the dislike reasons.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
    private final String name;

    public PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
