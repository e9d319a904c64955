/*
 * Hilt's component implements this to inject IncidentStatusDialogFragment's members.
 */
package ru.renneto.service122.menu.incident.views.ui;

public interface IncidentStatusDialogFragment_GeneratedInjector {
  void injectIncidentStatusDialogFragment(
      IncidentStatusDialogFragment incidentStatusDialogFragment);
}
