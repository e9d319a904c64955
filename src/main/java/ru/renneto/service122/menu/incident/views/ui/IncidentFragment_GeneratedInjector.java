/*
 * Hilt's component implements this to inject IncidentFragment's members.
 */
package ru.renneto.service122.menu.incident.views.ui;

public interface IncidentFragment_GeneratedInjector {
  void injectIncidentFragment(IncidentFragment incidentFragment);
}
