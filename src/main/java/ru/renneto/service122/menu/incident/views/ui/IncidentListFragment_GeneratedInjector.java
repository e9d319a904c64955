/*
 * Hilt's component implements this to inject IncidentListFragment's members.
 */
package ru.renneto.service122.menu.incident.views.ui;

public interface IncidentListFragment_GeneratedInjector {
  void injectIncidentListFragment(IncidentListFragment incidentListFragment);
}
