// Stand-in of another plugin that offers a menu.
package example;

public class Mailbox extends Example {
}
