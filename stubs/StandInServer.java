class StandInServer { public static void main(String[] a) {} }
