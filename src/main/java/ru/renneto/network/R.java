package ru.renneto.network;

public final class R {
  private R() {
  }

  public static final class string {
    public static int Transmitting_coordinates = 2131886085;

    public static int api_empty_data = 2131886205;

    public static int api_empty_message = 2131886206;

    public static int api_not_200 = 2131886207;

    public static int default_error_message = 2131886300;

    public static int enemy_detected = 2131886350;

    public static int evacuation_required = 2131886358;

    public static int im_waiting_for_orders = 2131886467;

    public static int incident_other = 2131886484;

    public static int need_help = 2131886645;

    public static int need_medical_help = 2131886646;

    public static int network_connection_error = 2131886648;

    public static int server_400 = 2131886789;

    public static int server_403 = 2131886790;

    public static int server_404 = 2131886791;

    public static int server_500 = 2131886792;

    public static int status_accepted = 2131886820;

    public static int status_closed_by_user = 2131886822;

    public static int status_completed = 2131886823;

    public static int status_created = 2131886824;

    public static int status_delivered = 2131886825;

    public static int status_inwork = 2131886826;

    public static int status_read = 2131886827;

    public static int status_rejected = 2131886828;

    public static int suppression_of_the_firing_position = 2131886836;

    public static int surrounded_by = 2131886838;

    public static int task_completed = 2131886840;

    public static int the_threat_of_terrorism = 2131886845;

    public static int went_to_the_firing_position = 2131886871;

    private string() {
    }
  }
}
