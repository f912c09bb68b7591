package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for Firebase A/B Testing (not available here): keeps the experiments it is handed.
 */
public class FirebaseABTesting {

    private final List<Map<String, String>> experiments = new ArrayList<>();

    public synchronized void replaceAllExperiments(List<Map<String, String>> replacementExperiments) throws AbtException {
        if (replacementExperiments == null) {
            throw new IllegalArgumentException("The replacementExperiments list is null.");
        }
        experiments.clear();
        experiments.addAll(replacementExperiments);
    }

    public synchronized List<Map<String, String>> getAllExperiments() {
        return new ArrayList<>(experiments);
    }
}
