#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when missing, starts it, and creates the database and
# user that application.yml names (the same environment variables override both).
set -e
[ "$(id -u)" = 0 ] || SUDO=sudo
DB_NAME=${DB_NAME:-adventure} DB_USER=${DB_USER:-adventure} DB_PASSWORD=${DB_PASSWORD:-adventure}
if ! command -v mariadbd >/dev/null; then
  $SUDO apt-get update
  $SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
$SUDO mariadb-admin ping >/dev/null 2>&1 || $SUDO service mariadb start
$SUDO mariadb -e "CREATE DATABASE IF NOT EXISTS \`$DB_NAME\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost';"
